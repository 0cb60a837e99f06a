/*
 * Supplies ChangeTelRepository objects to Dagger. create() always returns one shared factory,
 * while get() makes a new repository each time.
 */
package com.tt.xthy.page.mine.person.repository;

import dagger.internal.Factory;

public final class ChangeTelRepository_Factory implements Factory<ChangeTelRepository> {
    @Override
    public ChangeTelRepository get() {
        return newInstance();
    }

    public static ChangeTelRepository_Factory create() {
        return ChangeTelRepository_Factory.InstanceHolder.INSTANCE;
    }

    public static ChangeTelRepository newInstance() {
        return new ChangeTelRepository();
    }

    /**
     * The holder defers building the shared factory until create() first reads INSTANCE, and class
     * initialization guarantees it happens once.
     */
    private static final class InstanceHolder {
        private static final ChangeTelRepository_Factory INSTANCE = new ChangeTelRepository_Factory();
    }
}
