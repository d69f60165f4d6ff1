/*
 * Sets every @ViewInject field of an Activity or a View. Each annotation's name is resolved to an
 * id through ResourceHelper, and the target's own findViewById looks up the view. Fields declared
 * in superclasses are filled as well, walking up to Object, and targets of any other type are
 * ignored. Call this after the layout is in place, or the fields receive null.
 */
package com.talvavia.sdk.witgame.common.utils;

import android.app.Activity;
import android.view.View;

import com.talvavia.sdk.witgame.common.annotation.ViewInject;
import com.talvavia.sdk.witgame.common.resource.ResourceHelper;

import java.lang.reflect.Field;

/**
 * Fills the @ViewInject fields of an Activity or a View (its class and super classes) with the
 * views found by name.
 */
public final class ViewInjector {

    private ViewInjector() {
    }

    public static void inject(Object target) {
        ResourceHelper helper;
        if (target instanceof Activity) {
            helper = new ResourceHelper((Activity) target);
        } else if (target instanceof View) {
            helper = new ResourceHelper(((View) target).getContext());
        } else {
            return;
        }
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                ViewInject inject = field.getAnnotation(ViewInject.class);
                if (inject == null) {
                    continue;
                }
                int id = helper.getResourceId(inject.value());
                View view = target instanceof Activity ? ((Activity) target).findViewById(id)
                        : ((View) target).findViewById(id);
                try {
                    field.setAccessible(true);
                    // A view that is not in the layout is still assigned, as null, rather than
                    // skipped.
                    field.set(target, view);
                } catch (IllegalAccessException e) {
                    LogHelper.e("ViewInjector", field.getName() + " " + e);
                }
            }
        }
    }
}
