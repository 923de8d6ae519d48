// Stand-in for Jmix's io.jmix.core.Entity: what every enhanced entity implements, giving access to its entry.
package io.jmix.core;

import java.io.Serializable;

public interface Entity extends Serializable {

    EntityEntry __getEntityEntry();

    void __copyEntityEntry();
}
