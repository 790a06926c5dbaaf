package com.health.xtoolbodybuilding;

import com.health.xtoolbodybuilding.main.ReminderActivityTest;

import org.junit.After;
import org.junit.BeforeClass;

/**
 * Base of screen tests: the app keeps its registries in statics while each test starts its own
 * application, so they are dropped before the class and after each test.
 */
public abstract class FreshRegistries {

    @BeforeClass
    public static void forgetRegistries() {
        ReminderActivityTest.forgetRegistries();
    }

    @After
    public void forgetRegistriesAfterTest() {
        forgetRegistries();
    }
}
