// Stand-in for Jmix's io.jmix.flowui.view.StandardListView: a view that loads its collections by their loaders'
// queries each time it is shown, with create, edit and remove actions on its grid (see View).
package io.jmix.flowui.view;

import com.vaadin.flow.component.orderedlayout.VerticalLayout;

/**
 * Empty here, though Jmix's list view also serves as a lookup view.
 */
public class StandardListView<E> extends View<VerticalLayout> {
}
