/*
 * Small standalone exercises on arrays and strings, each printing its result to standard output;
 * only main runs when the class is executed, and the methods share no state.
 */
package com.example.testdrive.test;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class HireCraftTest {

    /**
     * Finds the one value absent from the smaller array by subtracting sums: 1+2+3+4 = 10 minus
     * 1+2+4 = 7 prints 3. It relies on exactly one element being missing.
     */
    private void missingElementArray() {
        int arrayToBeSearched[] = new int[]{1, 2, 4};
        int arrayToSearchIn[] = new int[]{1, 2, 3, 4};

        int originalTotalSum = 0, givenArraySum = 0;

        for (int i = 0; i < arrayToSearchIn.length; i++) {
            originalTotalSum += arrayToSearchIn[i];
        }

        //fetching sum of the array to be searched.
        for (int i = 0; i < arrayToBeSearched.length; i++) {
            givenArraySum += arrayToBeSearched[i];
        }

        System.out.println("originalTotalSum= " + originalTotalSum + " givenArraySum= " + givenArraySum);

        System.out.println("missing element = " + (originalTotalSum - givenArraySum));

    }
        public static void main(String args[])
        {
            int arr[] = new int[] { 1, 21, 2, 0, 432,121,5};

            System.out.println(" length =  " + arr.length);
            for (int i = 0; i < arr.length; i++) {
                // Only indices in the first half swap with their mirror, so by the time i reaches
                // the second half those slots already hold swapped values, and printing in order
                // gives 5, 121, 432, 0, 2, 21, 1 with the middle element left in place.
                if (i < arr.length / 2) { int t = arr[i]; arr[i] = arr[arr.length - i - 1]; arr[arr.length - i - 1] = t; }
                System.out.println(" length =  " + arr[i]);
            }
        }

    public void duplicateStrng()
    {
        String arr[] = new String[] {"ada","dadaas","dadaeaas","tfdffd","dadaas"};
        System.out.println("length = "+ arr.length);

        for (int i = 0; i < arr.length-1; i++)
        {
            for (int j = i+1; j < arr.length; j++)
            {
                // == compares references, and identical string literals are the same interned
                // object, so "dadaas" is reported once; starting j at i+1 checks each pair only
                // once.
                if (arr[i] == arr[j] && i != j)
                {

                    System.out.println("Duplicate Element : "+ arr[j]);
                }
            }
        } }

    public void reverseArrayNumber(){
        int arr[] = new int[] { 1, 21, 2, 0, 432,121,5};

        System.out.println(" length =  " + arr.length);
        for (int i = 0; i < arr.length; i++) {
            if (i < arr.length / 2) { int t = arr[i]; arr[i] = arr[arr.length - i - 1]; arr[arr.length - i - 1] = t; }
            System.out.println(" length =  " + arr[i]);
        }
    }

    public void reverseArrayStrng() {
        String arr[] = new  String[] {"Sunday",
                "Monday","Tuesday","Wednesday"};
        // Arrays.asList is backed by arr, so reversing the list also reverses arr; the output runs
        // from Wednesday back to Sunday.
        List<String> list = Arrays.asList(arr);
        Collections.reverse(list);
        String temp[] = list.toArray(new String[0]);
        for(int i = 0; i < temp.length; i++){
            System.out.println(temp[i]);
        }
    }

    public void reverseChar(){
        String name = "responses";
        //converting String to character array
        char[] ch = name.toCharArray();
        for (int i = ch.length-1; i>=0; i--){
            System.out.print(ch[i]);
        }

    }
    public void reverseInt(){

        int num =12345667;
        while (num != 0) {

            int reminder = num % 10;
            num /= 10;

        }
    }

    public void stringBuilder(){
        StringBuilder stringBuilder = new StringBuilder("responses");
        System.out.println(stringBuilder.reverse());
    }
}
