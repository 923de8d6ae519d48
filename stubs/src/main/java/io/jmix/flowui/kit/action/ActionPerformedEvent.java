// Stand-in for Jmix's io.jmix.flowui.kit.action.ActionPerformedEvent: what a @Subscribe("grid.action") method
// receives when that action is performed; its source is the action's id.
package io.jmix.flowui.kit.action;

import java.util.EventObject;

public class ActionPerformedEvent extends EventObject {

    public ActionPerformedEvent(Object source) {
        super(source);
    }
}
