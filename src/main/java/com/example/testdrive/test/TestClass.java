/*
 * Holds a static counter shared by all instances and two integer arrays whose sums result
 * compares.
 */
package com.example.testdrive.test;

public class TestClass {
    public static int demo = 10;

    public String[] string  = new String[]{"1","2","3"};

    public int[] knownInt = new int[]{1,2,3,4,5,6,7,8,9,10};
    public int [] givenInt = new int[]{1,2,3,4,5,6,7,8,9};

    public static void main(String[] args) {
        TestClass testClass = new TestClass();
    }

    public int getDemo() {
        return demo;
    }

    public void updateDemo() {
        // demo is static, so each call adds 20 for every instance: 10 becomes 30 after one call.
        demo = demo + 20;
    }

    public int result(){
        int knownSum = 0;
        for(int i = 0; i < knownInt.length; i++){
            knownSum = knownSum +  knownInt[i];
        }
        System.out.println("known added "+knownSum);

        int givenSum=0;

        for(int i = 0; i < givenInt.length; i++){
            givenSum = givenSum +  givenInt[i];
        }
        System.out.println("given added no "+givenSum);
        // knownInt sums to 55 and givenInt to 45, so this returns 10, the value givenInt lacks.
        return knownSum-givenSum;
    }
}
