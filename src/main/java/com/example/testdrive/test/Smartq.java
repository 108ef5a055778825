/*
 * Decides whether the current time of day falls inside any window in a comma-separated list of
 * "H:MM - H:MM" ranges. The hour and minute are captured once when the object is built, so a
 * long-lived instance keeps comparing against its creation time.
 */
package com.example.testdrive.test;

import java.sql.Time;

public class Smartq {

    private final Time builtAt = new  Time(System.currentTimeMillis());
    public int currentTimeHOur = builtAt.getHours();
    public int currentTImeMinute = builtAt.getMinutes();
    public boolean isItemAvaible = false;

    public static void main(String [] ars)
    {
        Smartq smartq = new Smartq();
       System.out.println(smartq.itemAvaible("idle ","17:10 - 21:00, 7:00 - 10:00, 9:45 - 12:45"));
    }

    public boolean itemAvaible(String status, String available)
    {

            String[] intervals = available.split(",");

            for(int index = 0; index < intervals.length; index++)
            {
                // Pieces are trimmed after splitting on ",", "-" and ":", so spaces around
                // separators are allowed. A malformed window throws from parseInt or an array
                // index instead of returning false.
                String[] hours = intervals[index].split("-");
                for(int j = 0; j < hours.length; j++)
                {
                    String start = hours[0];
                    String end = hours[1];

                   String[] startTimeSplit =  start.split(":");
                   String[] endTimeSplit =  end.split(":");

                   int startHour = Integer.parseInt(startTimeSplit[0].trim());
                   int startMin = Integer.parseInt(startTimeSplit[1].trim());

                   int endHour = Integer.parseInt(endTimeSplit[0].trim());
                   int endMin = Integer.parseInt(endTimeSplit[1].trim());

                    System.out.println(String.valueOf(currentTimeHOur)+String.valueOf(currentTImeMinute) + " " + String.valueOf(startHour) + " " + String.valueOf(startMin) + " " + String.valueOf(endHour) + " " + String.valueOf(endMin));

                    // compare as minutes of the day
                    if(currentTimeHOur * 60 + currentTImeMinute >= startHour * 60 + startMin)
                    {
                        if(currentTimeHOur * 60 + currentTImeMinute <= endHour * 60 + endMin)
                        {
                           return true;

                        }
                    }
                }

            }
        return false;
    }



}
