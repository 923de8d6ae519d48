// Stand-in for Jmix's core auto-configuration: sets up EclipseLink for the application's own packages (entities
// statically weaved, no shared cache), the JPA transaction manager and the DataManager.
package io.jmix.autoconfigure.core;

import io.jmix.core.DataManager;
import io.jmix.core.security.AdminAuditor;

import jakarta.persistence.EntityManagerFactory;

import java.util.Map;

import javax.sql.DataSource;

import org.springframework.beans.factory.BeanFactory;
import org.springframework.boot.autoconfigure.AutoConfiguration;
import org.springframework.boot.autoconfigure.AutoConfigurationPackages;
import org.springframework.boot.autoconfigure.jdbc.DataSourceAutoConfiguration;
import org.springframework.boot.autoconfigure.jdbc.DataSourceTransactionManagerAutoConfiguration;
import org.springframework.boot.autoconfigure.transaction.TransactionAutoConfiguration;
import org.springframework.context.annotation.Bean;
import org.springframework.orm.jpa.JpaTransactionManager;
import org.springframework.orm.jpa.LocalContainerEntityManagerFactoryBean;
import org.springframework.orm.jpa.SharedEntityManagerCreator;
import org.springframework.orm.jpa.vendor.EclipseLinkJpaVendorAdapter;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;

@AutoConfiguration(after = DataSourceAutoConfiguration.class,
        before = {DataSourceTransactionManagerAutoConfiguration.class, TransactionAutoConfiguration.class})
public class CoreAutoConfiguration {

    @Bean
    public LocalContainerEntityManagerFactoryBean entityManagerFactory(DataSource dataSource, BeanFactory beanFactory) {
        LocalContainerEntityManagerFactoryBean factory = new LocalContainerEntityManagerFactoryBean();
        factory.setDataSource(dataSource);
        factory.setJpaVendorAdapter(new EclipseLinkJpaVendorAdapter());
        factory.setPackagesToScan(AutoConfigurationPackages.get(beanFactory).toArray(String[]::new));
        factory.setJpaPropertyMap(Map.of(
                "eclipselink.weaving", "static",
                "eclipselink.cache.shared.default", "false"));
        return factory;
    }

    @Bean
    public JpaTransactionManager transactionManager(EntityManagerFactory entityManagerFactory) {
        return new JpaTransactionManager(entityManagerFactory);
    }

    // This stub builds a concrete DataManager over one shared EntityManager, with an auditor that
    // always answers admin; in Jmix, DataManager is an interface and audit fields take the
    // signed-in user.
    @Bean
    public DataManager dataManager(EntityManagerFactory entityManagerFactory,
                                   PlatformTransactionManager transactionManager) {
        return new DataManager(SharedEntityManagerCreator.createSharedEntityManager(entityManagerFactory),
                new TransactionTemplate(transactionManager), new AdminAuditor());
    }
}
