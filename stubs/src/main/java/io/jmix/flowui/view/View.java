// Stand-in for Jmix's io.jmix.flowui.view.View: a view set up once, when it is created (by navigation, or by a
// dialog's build()), from its XML descriptor: its data containers read, its Vaadin components built,
// @ViewComponent fields injected by id, @Subscribe methods joined, InitEvent fired; as it opens, its data is
// loaded and BeforeShowEvent fired (before a detail view is handed its entity).
package io.jmix.flowui.view;

import com.vaadin.flow.component.Component;
import com.vaadin.flow.component.ComponentEvent;
import com.vaadin.flow.component.ComponentEventListener;
import com.vaadin.flow.component.ComponentUtil;
import com.vaadin.flow.component.Composite;
import com.vaadin.flow.component.HasComponents;
import com.vaadin.flow.component.HasLabel;
import com.vaadin.flow.component.HasValue;
import com.vaadin.flow.component.UI;
import com.vaadin.flow.component.button.Button;
import com.vaadin.flow.component.formlayout.FormLayout;
import com.vaadin.flow.component.orderedlayout.HorizontalLayout;
import com.vaadin.flow.component.textfield.TextField;
import com.vaadin.flow.router.BeforeEnterEvent;
import com.vaadin.flow.router.BeforeEnterObserver;
import com.vaadin.flow.router.HasDynamicTitle;
import com.vaadin.flow.router.RouteConfiguration;
import com.vaadin.flow.router.RouteData;
import com.vaadin.flow.router.RouteParameters;
import com.vaadin.flow.shared.util.SharedUtil;

import io.jmix.core.DataManager;
import io.jmix.core.Entity;
import io.jmix.flowui.component.combobox.JmixComboBox;
import io.jmix.flowui.component.grid.DataGrid;
import io.jmix.flowui.kit.action.ActionPerformedEvent;
import io.jmix.flowui.model.DataContainer;
import io.jmix.flowui.model.DataContext;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import javax.xml.parsers.DocumentBuilderFactory;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.ClassUtils;
import org.springframework.util.ReflectionUtils;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Reads the view's XML descriptor, builds its components and joins its handlers once, in setUp,
 * which runs on the first navigation to the view or when a DialogWindow is created. beforeEnter
 * then loads every container that has a query and fires BeforeShowEvent. Unlike a Jmix view, it
 * builds only formLayout, hbox, textField, comboBox, button and dataGrid elements, and rejects any
 * other element, such as textArea or checkbox, with an IllegalArgumentException.
 */
public class View<T extends Component> extends Composite<T> implements BeforeEnterObserver, HasDynamicTitle {

    private static final Map<String, String> ACTION_TEXTS = Map.of(
            "list_create", "Create", "list_edit", "Edit", "list_remove", "Remove",
            "detail_saveClose", "OK", "detail_close", "Cancel");

    @Autowired
    protected DataManager dataManager;
    protected DataContext dataContext;
    protected final Map<String, DataContainer> containers = new LinkedHashMap<>();
    private final Map<String, Component> components = new HashMap<>();
    private final Map<String, String> actionTypes = new HashMap<>();
    private final Map<String, Method> actionSubscriptions = new HashMap<>();
    private String title;
    private boolean setUp;

    public static class InitEvent extends ComponentEvent<View<?>> {

        public InitEvent(View<?> source) {
            super(source, false);
        }
    }

    public static class BeforeShowEvent extends ComponentEvent<View<?>> {

        public BeforeShowEvent(View<?> source) {
            super(source, false);
        }
    }

    @Override
    public void beforeEnter(BeforeEnterEvent event) {
        setUp();
        for (DataContainer container : containers.values()) {
            if (container.getQuery() != null) {
                container.setItems(dataManager.loadValue(container.getQuery(), container.getEntityClass()).list());
            }
        }
        refreshGrids();
        ComponentUtil.fireEvent(this, new BeforeShowEvent(this));
    }

    @Override
    public String getPageTitle() {
        return title;
    }

    void setUp() {
        if (setUp) {
            return;
        }
        setUp = true;
        dataContext = new DataContext(dataManager);
        Element root = readXml(getClass().getPackageName().replace('.', '/') + "/"
                + getClass().getAnnotation(ViewDescriptor.class).value());
        title = root.getAttribute("title");
        NodeList actions = root.getElementsByTagName("action");
        for (int i = 0; i < actions.getLength(); i++) {
            Element action = (Element) actions.item(i);
            Element owner = (Element) action.getParentNode().getParentNode();
            String prefix = owner.getTagName().equals("dataGrid") ? owner.getAttribute("id") + "." : "";
            actionTypes.put(prefix + action.getAttribute("id"), action.getAttribute("type"));
        }
        for (Element element : children(root)) {
            switch (element.getTagName()) {
                case "data" -> children(element).forEach(container -> readContainer(container, null));
                case "actions" -> { }
                default -> layout(element);
            }
        }
        injectAndSubscribe();
        ComponentUtil.fireEvent(this, new InitEvent(this));
    }

    /**
     * Builds the root layout element of the descriptor into the view's content.
     */
    protected void layout(Element layout) {
        children(layout).forEach(element -> ((HasComponents) getContent()).add(build(element, null)));
    }

    /**
     * Builds the component of a descriptor element; fields are bound to the given container.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected Component build(Element element, DataContainer container) {
        Component component = switch (element.getTagName()) {
            case "formLayout" -> {
                FormLayout form = new FormLayout();
                DataContainer formContainer = containers.get(element.getAttribute("dataContainer"));
                children(element).forEach(field -> form.add(build(field, formContainer)));
                yield form;
            }
            case "hbox" -> {
                HorizontalLayout box = new HorizontalLayout();
                children(element).forEach(child -> box.add(build(child, container)));
                yield box;
            }
            case "textField", "comboBox" -> {
                HasValue field = element.getTagName().equals("textField") ? new TextField() : new JmixComboBox<>();
                String property = element.getAttribute("property");
                ((HasLabel) field).setLabel(SharedUtil.camelCaseToHumanFriendly(property));
                container.getBinder().forField(field).bind(property);
                yield (Component) field;
            }
            case "button" -> {
                String action = element.getAttribute("action");
                // The button text is a fixed English word for each action type, whereas Jmix takes
                // the texts of standard actions from localized messages.
                yield new Button(ACTION_TEXTS.get(actionTypes.get(action)), click -> perform(action));
            }
            case "dataGrid" -> {
                DataGrid<Object> grid = new DataGrid<>(containers.get(element.getAttribute("dataContainer")));
                NodeList columns = element.getElementsByTagName("column");
                for (int i = 0; i < columns.getLength(); i++) {
                    grid.addColumn(((Element) columns.item(i)).getAttribute("property"));
                }
                yield grid;
            }
            default -> throw new IllegalArgumentException("Unknown element " + element.getTagName());
        };
        if (element.hasAttribute("id")) {
            component.setId(element.getAttribute("id"));
            components.put(element.getAttribute("id"), component);
        }
        return component;
    }

    /**
     * What an action of the given type does where no @Subscribe method takes its place.
     */
    protected void performAction(String type, DataGrid<?> grid) {
        switch (type) {
            case "list_create" -> navigate(entityView(grid.getContainer().getEntityClass(), "detail"), "new");
            case "list_edit" -> navigate(entityView(grid.getContainer().getEntityClass(), "detail"),
                    ((Entity) grid.getSingleSelectedItem()).__getEntityEntry().getEntityId().toString());
            case "list_remove" -> {
                // The entity is removed at once, whereas the Jmix remove action asks for
                // confirmation in a dialog first by default.
                dataManager.remove(grid.getSingleSelectedItem());
                grid.getContainer().getItems().remove(grid.getSingleSelectedItem());
                grid.refresh();
            }
            // Any type other than list_create, list_edit and list_remove throws here, including
            // standard Jmix action types such as list_read and list_refresh.
            default -> throw new IllegalStateException("Unknown action type " + type);
        }
    }

    protected void refreshGrids() {
        components.values().stream()
                .filter(DataGrid.class::isInstance)
                .forEach(grid -> ((DataGrid<?>) grid).refresh());
    }

    /**
     * The view whose ViewController id is the entity's name and the given kind ("list", "detail"), if any.
     */
    protected static Optional<Class<? extends Component>> entityView(Class<?> entityClass, String kind) {
        return viewClass(entityClass.getAnnotation(jakarta.persistence.Entity.class).name() + "." + kind);
    }

    /**
     * The route target whose ViewController id is the given one, if any.
     */
    protected static Optional<Class<? extends Component>> viewClass(String viewId) {
        return RouteConfiguration.forApplicationScope().getAvailableRoutes().stream()
                .<Class<? extends Component>>map(RouteData::getNavigationTarget)
                .filter(target -> target.isAnnotationPresent(ViewController.class)
                        && target.getAnnotation(ViewController.class).value().equals(viewId))
                .findFirst();
    }

    private static void navigate(Optional<Class<? extends Component>> view, String id) {
        UI.getCurrent().navigate(view.orElseThrow(), new RouteParameters("id", id));
    }

    private void perform(String actionId) {
        String type = actionTypes.get(actionId);
        int dot = actionId.indexOf('.');
        DataGrid<?> grid = dot < 0 ? null : (DataGrid<?>) components.get(actionId.substring(0, dot));
        if ((type.equals("list_edit") || type.equals("list_remove")) && grid.getSingleSelectedItem() == null) {
            return;
        }
        Method subscription = actionSubscriptions.get(actionId);
        if (subscription != null) {
            ReflectionUtils.invokeMethod(subscription, this, new ActionPerformedEvent(actionId));
        } else {
            performAction(type, grid);
        }
    }

    private void readContainer(Element element, DataContainer master) {
        NodeList query = element.getElementsByTagName("query");
        DataContainer container = master != null
                ? new DataContainer(master, element.getAttribute("property"))
                : new DataContainer(ClassUtils.resolveClassName(element.getAttribute("class"), null),
                        query.getLength() > 0 ? query.item(0).getTextContent().trim() : null);
        containers.put(element.getAttribute("id"), container);
        children(element).stream()
                .filter(child -> !child.getTagName().equals("loader"))
                .forEach(child -> readContainer(child, container));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void injectAndSubscribe() {
        for (Field field : getClass().getDeclaredFields()) {
            if (field.isAnnotationPresent(ViewComponent.class)) {
                Object value = field.getType() == DataContext.class ? dataContext : components.get(field.getName());
                if (value == null) {
                    throw new IllegalStateException("No component " + field.getName() + " in " + getClass());
                }
                ReflectionUtils.makeAccessible(field);
                ReflectionUtils.setField(field, this, value);
            }
        }
        for (Method method : getClass().getDeclaredMethods()) {
            Subscribe subscribe = method.getAnnotation(Subscribe.class);
            if (subscribe == null) {
                continue;
            }
            ReflectionUtils.makeAccessible(method);
            if (subscribe.value().isEmpty()) {
                ComponentUtil.addListener(this, (Class) method.getParameterTypes()[0],
                        (ComponentEventListener) event -> ReflectionUtils.invokeMethod(method, this, event));
            } else {
                actionSubscriptions.put(subscribe.value(), method);
            }
        }
    }

    protected static Element readXml(String path) {
        try (InputStream stream = View.class.getClassLoader().getResourceAsStream(path)) {
            if (stream == null) {
                throw new IllegalStateException("No descriptor " + path);
            }
            return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(stream).getDocumentElement();
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read " + path, e);
        }
    }

    protected static List<Element> children(Element element) {
        List<Element> children = new ArrayList<>();
        for (Node node = element.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element child) {
                children.add(child);
            }
        }
        return children;
    }
}
