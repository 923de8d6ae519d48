/*
 * Starts the Spring Boot application, whose auto-configuration and component scanning begin at
 * this class's package.
 */
package com.company.demo1;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class Demo1Application {

    public static void main(String[] args) {
        SpringApplication.run(Demo1Application.class, args);
    }
}
