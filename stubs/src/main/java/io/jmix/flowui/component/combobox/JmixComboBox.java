// Stand-in for Jmix's io.jmix.flowui.component.combobox.JmixComboBox: the descriptor's comboBox, a Vaadin ComboBox.
package io.jmix.flowui.component.combobox;

import com.vaadin.flow.component.combobox.ComboBox;

public class JmixComboBox<V> extends ComboBox<V> {
}
