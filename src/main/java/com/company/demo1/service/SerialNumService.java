/*
 * Looks up serial numbers for a type by joining serial-number rows to type rows on a shared model.
 * It returns the values as plain strings in ascending order.
 */
package com.company.demo1.service;

import io.jmix.core.DataManager;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class SerialNumService {

    @Autowired
    private DataManager dataManager;

    public List<String> getRnListByType(String type) {
        // Because of the join, a serial number is returned once per matching type row, so
        // duplicates can appear.
        return dataManager.loadValue(
                "select e.sn from demo1_SerialNum e,demo1_Type et where e.model=et.model and et.type=:type order by e.sn asc ", String.class)
                .parameter("type", type).list();
    }
}
