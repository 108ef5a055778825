/*
 * Entry point that runs this subclass's override of demoTest, which prints a fixed line.
 */
package com.example.testdrive.test;

public class Test2 extends Test1{

    public static void main(String [] args){
        Test2 test2 = new Test2();
        test2.demoTest();

    }

    @Override
    public void demoTest() {
        System.out.println(" adada");
    }
}
