// Stand-in for Jmix's flowui auto-configuration: the DialogWindows bean that views open dialogs with.
package io.jmix.autoconfigure.flowui;

import io.jmix.autoconfigure.core.CoreAutoConfiguration;
import io.jmix.core.DataManager;
import io.jmix.flowui.DialogWindows;

import org.springframework.boot.autoconfigure.AutoConfiguration;
import org.springframework.context.annotation.Bean;

@AutoConfiguration(after = CoreAutoConfiguration.class)
public class FlowuiAutoConfiguration {

    @Bean
    public DialogWindows dialogWindows(DataManager dataManager) {
        return new DialogWindows(dataManager);
    }
}
