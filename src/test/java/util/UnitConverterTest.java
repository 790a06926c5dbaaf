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
        assertEquals("5 FT 7 IN", UnitConverter.cmToFeetInches(170));
    }

    @Test
    public void weightConvertsBetweenPoundsAndKilogramsRoundedToOneDecimal() {
        assertEquals(68.0f, UnitConverter.lbToKg(150f), 0f);
        assertEquals(132.3f, UnitConverter.kgToLb(60f), 0f);
    }

    @Test
    public void bmiUsesCentimetres() {
        assertEquals(20.8f, UnitConverter.calculateBmi(60f, 170), 0f);
    }
}
