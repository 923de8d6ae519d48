// Stand-in for Jmix's io.jmix.flowui.app.main.StandardMainView: the router layout of the other views, a Vaadin
// AppLayout whose drawer holds the listMenu, filled from the menu config (jmix.ui.menu-config) with links to
// the views named by its items.
package io.jmix.flowui.app.main;

import com.vaadin.flow.component.Component;
import com.vaadin.flow.component.HasElement;
import com.vaadin.flow.component.applayout.AppLayout;
import com.vaadin.flow.component.sidenav.SideNav;
import com.vaadin.flow.component.sidenav.SideNavItem;
import com.vaadin.flow.router.RouterLayout;

import io.jmix.flowui.model.DataContainer;
import io.jmix.flowui.view.View;

import org.springframework.beans.factory.annotation.Value;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class StandardMainView extends View<AppLayout> implements RouterLayout {

    @Value("${jmix.ui.menu-config}")
    private String menuConfig;

    @Override
    public void showRouterLayoutContent(HasElement content) {
        getContent().showRouterLayoutContent(content);
    }

    @Override
    protected void layout(Element appLayout) {
        for (Element area : children(appLayout)) {
            // Only drawerLayout is accepted here, whereas Jmix's main view also takes
            // navigationBar and other areas.
            if (!area.getTagName().equals("drawerLayout")) {
                throw new IllegalArgumentException("Unknown element " + area.getTagName());
            }
            children(area).forEach(element -> getContent().addToDrawer(build(element, null)));
        }
    }

    @Override
    protected Component build(Element element, DataContainer container) {
        if (!element.getTagName().equals("listMenu")) {
            return super.build(element, container);
        }
        SideNav menu = new SideNav();
        menu.setId(element.getAttribute("id"));
        // Items at any depth go into one flat menu, whereas Jmix's listMenu keeps nested menus.
        NodeList items = readXml(menuConfig).getElementsByTagName("item");
        for (int i = 0; i < items.getLength(); i++) {
            Element item = (Element) items.item(i);
            menu.addItem(new SideNavItem(item.getAttribute("title"),
                    viewClass(item.getAttribute("view")).orElseThrow()));
        }
        return menu;
    }
}
