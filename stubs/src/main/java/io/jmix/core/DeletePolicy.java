// Stand-in for Jmix's io.jmix.core.DeletePolicy: CASCADE removes the referencing entities too.
package io.jmix.core;

public enum DeletePolicy {
    CASCADE
}
