/*
 * Returns the type value of every type row, as strings in ascending order, for filling selection
 * lists. Repeated values are kept, since the query has no distinct.
 */
package com.company.demo1.service;

import io.jmix.core.DataManager;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class TypeService {

    @Autowired
    private DataManager dataManager;

    public List<String> getTypeList() {
        return dataManager.loadValue(
                "select e.type from demo1_Type e order by e.type asc ", String.class)
                .list();
    }
}
