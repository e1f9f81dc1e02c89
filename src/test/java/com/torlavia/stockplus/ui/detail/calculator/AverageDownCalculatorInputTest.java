package com.torlavia.stockplus.ui.detail.calculator;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;

/** The average-down calculator's keypad: what each key does to the number typed so far. */
public class AverageDownCalculatorInputTest {

    private static AverageDownCalculatorInput twoPlaces() {
        AverageDownCalculatorInput input = new AverageDownCalculatorInput();
        input.maxIntegerDigits = 3;
        return input.withMaxFractionalLengthCallback(value -> 2);
    }

    @Test
    public void keysBuildTheNumberWithinItsPlacesAndMaximum() {
        AverageDownCalculatorInput input = twoPlaces();
        input.appendInput("0");
        input.appendInput("5");
        assertEquals("5", input.displayText);
        input.appendInput(".");
        input.appendInput(".");
        input.appendInput("2");
        input.appendInput("5");
        input.appendInput("9");
        assertEquals("5.25", input.displayText);
        assertEquals(new BigDecimal("5.25"), input.getValue());

        input.clear();
        for (String key : new String[] {"1", "2", "3", "4"}) {
            input.appendInput(key);
        }
        assertEquals("999.99", input.displayText);
    }

    @Test
    public void addStopsAtTheMaximumAndSubtractAtZero() {
        AverageDownCalculatorInput input = twoPlaces();
        input.applyValue(new BigDecimal("990"));
        input.add(new BigDecimal("100"));
        assertEquals("999.99", input.displayText);
        input.subtract(new BigDecimal("2000"));
        assertEquals("0", input.displayText);
        assertEquals(BigDecimal.ZERO, input.getValue());
    }

    @Test
    public void anIntegerOnlyFieldTakesNoFractionAndItsListenerSeesTheNewText() {
        AverageDownCalculatorInput input = new AverageDownCalculatorInput().withMaxFractionalLengthCallback(value -> 0);
        List<String> shown = new ArrayList<>();
        input.withUpdateCallback(() -> {
            shown.add(input.displayText);
            return Unit.INSTANCE;
        });
        input.appendInput("5");
        input.appendInput(".");
        input.appendInput("3");
        assertEquals("5.", input.displayText);
        assertEquals(new BigDecimal("5"), input.getValue());

        input.applyValue(new BigDecimal("7"));
        input.add(new BigDecimal("2"));
        input.subtract(new BigDecimal("1"));
        assertEquals(Arrays.asList("5", "5.", "7", "9", "8"), shown);
    }
}
