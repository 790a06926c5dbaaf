package util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Height and weight conversions as the profile and register screens show them. */
@RunWith(RobolectricTestRunner.class)
public class UnitConverterTest {

    @Test
    public void heightConvertsBetweenFeetInchesAndCentimetres() {
        assertEquals(170, UnitConverter.feetInchesToCentimeters(5, 7));
        // Register screen text, which it splits back on FT/IN; the profile screen shows 5'7".
        assertEquals("5 FT 7 IN", UnitConverter.cmToFeetInches(170));
        assertEquals("5'7\"", UnitConverter.cmToFeetInchesSymbol(170));
        // 182 cm is 71.65 in, which rounds to a whole 6 ft.
        assertEquals("6 FT 0 IN", UnitConverter.cmToFeetInches(182));
        assertEquals("6'0\"", UnitConverter.cmToFeetInchesSymbol(182));
    }

    @Test
    public void weightConvertsBetweenPoundsAndKilogramsRoundedToOneDecimal() {
        assertEquals(68.0f, UnitConverter.lbToKg(150f), 0f);
        assertEquals(132.3f, UnitConverter.kgToLb(60f), 0f);
        // Shown as "132.3" + unit; converting the shown pounds back gives the stored kilograms.
        assertEquals("132.3", String.valueOf(UnitConverter.kgToLb(60f)));
        assertEquals(60.0f, UnitConverter.lbToKg(UnitConverter.kgToLb(60f)), 0f);
    }

    @Test
    public void bmiUsesCentimetres() {
        assertEquals(20.8f, UnitConverter.calculateBmi(60f, 170), 0f);
    }

    @Test
    public void numbersFromScreenTextParseToZeroWhenNotDigits() {
        // Screens normalise locale digits first: Arabic-Indic "٣٠" reads as 30.
        assertEquals(30, NumberParser.parseIntSafe(UnitConverter.normalizeDigits("\u0663\u0660")));
        assertEquals(0, NumberParser.parseIntSafe(UnitConverter.normalizeDigits("")));
        assertEquals(0, NumberParser.parseIntSafe("12a"));
        assertEquals(0, NumberParser.parseIntSafe("99999999999"));
    }
}
