/*
 * Kinds of resource a @ViewInject field can be filled from; only VIEW exists.
 */
package com.talvavia.sdk.witgame.common.annotation;

public enum ResInjectType {
    VIEW
}
