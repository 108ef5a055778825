package com.example.testdrive.test;

/**
 * The base of Test2: a scratch class whose demoTest Test2 overrides.
 */
public class Test1 {

    public void demoTest() {
        System.out.println(" demo");
    }
}
