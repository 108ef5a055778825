/*
 * Runs four small console programs in the same JVM and checks what they print or compute. The
 * output helper swaps System.out for an in-memory stream, runs the lambda, and restores the real
 * stream even if the lambda throws, so later tests print normally.
 */
package com.example.testdrive.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

/** The four console programs, run the way `java` runs them. */
public class ConsoleProgramsTest {

    interface Program {
        void run() throws Exception;
    }

    private static String output(Program program) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true));
        try {
            program.run();
        } finally {
            System.setOut(out);
        }
        // Carriage returns are dropped so that expectations written with \n also match where
        // println writes \r\n.
        return buffer.toString().replace("\r", "");
    }

    @Test
    public void hireCraftPrintsTheArrayReversed() throws Exception {
        // HireCraftTest.main is expected to print one " length = " line per value, with the values
        // in reversed array order.
        String printed = output(() -> HireCraftTest.main(new String[0]));
        assertEquals(" length =  7\n length =  5\n length =  121\n length =  432\n length =  0\n"
                + " length =  2\n length =  21\n length =  1\n", printed);
    }

    @Test
    public void smartqMatchesTheCurrentTimeAgainstInclusiveRanges() {
        Smartq smartq = new Smartq();
        String ranges = "17:10 - 21:00, 7:00 - 10:00, 9:45 - 12:45";
        // The time fields are set directly. 21:00 is the end of 17:10 - 21:00, so the ends of a
        // range must count as inside it, and 9:50 lies in two overlapping ranges.
        smartq.currentTimeHOur = 21;
        smartq.currentTImeMinute = 0;
        assertTrue(smartq.itemAvaible("idle ", ranges));
        smartq.currentTimeHOur = 9;
        smartq.currentTImeMinute = 50;
        assertTrue(smartq.itemAvaible("idle ", ranges));
        smartq.currentTimeHOur = 13;
        smartq.currentTImeMinute = 0;
        assertFalse(smartq.itemAvaible("idle ", ranges));
        smartq.currentTimeHOur = 23;
        // A range that runs past midnight, 22:00 - 1:00, is expected not to match 23:00.
        assertFalse(smartq.itemAvaible("idle ", "22:00 - 1:00"));
    }

    @Test
    public void test2RunsItsOwnDemo() throws Exception {
        assertEquals(" adada\n", output(() -> Test2.main(new String[0])));
    }

    @Test
    public void testClassFindsTheMissingValueAndSharesDemo() throws Exception {
        TestClass testClass = new TestClass();
        assertEquals(10, testClass.result());
        // Demo is read from fresh instances, so the 20 that updateDemo adds must live in state
        // shared by all TestClass objects.
        int before = new TestClass().getDemo();
        testClass.updateDemo();
        assertEquals(before + 20, new TestClass().getDemo());
        // TestClass.main is expected to print nothing.
        assertEquals("", output(() -> TestClass.main(new String[0])));
    }
}
