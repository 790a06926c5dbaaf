/*
 * Converts height and weight between metric and imperial units, computes BMI, and maps locale
 * digits to ASCII. The float results go through a "0.0" DecimalFormat with '.' forced as the
 * separator, then through normalizeDigits, before Float.parseFloat reads them.
 */
package util;

import android.text.TextUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

public class UnitConverter {

    public static int feetInchesToCentimeters(int feet, int inches) {
        final float CENTIMETERS_PER_FEET = 30.48f;
        final float CENTIMETERS_PER_INCH = 2.54f;
        // Each part is rounded on its own before adding: 5 ft 7 in gives 152 + 18 = 170.
        return Math.round(feet* CENTIMETERS_PER_FEET) + Math.round(inches*CENTIMETERS_PER_INCH);
    }

    /**
     * Total inches are rounded, then split into whole feet and the inches left over: 170 cm gives
     * 67, so "5 FT 7 IN".
     */
    public static String cmToFeetInches(int cm) {
        int feetPart = (int) Math.round(cm * 0.3937008f) / 12;
        int inchesPart = (int) Math.round(cm * 0.3937008f) % 12;
        return feetPart + " FT " + inchesPart + " IN";
    }

    public static float lbToKg(float pounds) {
        DecimalFormat df = new DecimalFormat("0.0");

        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setDecimalSeparator('.');
        df.setDecimalFormatSymbols(symbols);

        // DecimalFormat rounds half-even to one decimal: 150 lb is 68.039 kg, returned as 68.0.
        return Float.parseFloat(normalizeDigits(df.format(pounds * .4535924f)));
    }

    public static float kgToLb(float kilograms) {
        DecimalFormat df = new DecimalFormat("0.0");

        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setDecimalSeparator('.');
        df.setDecimalFormatSymbols(symbols);

        // 70 kg is 154.32 lb, returned as 154.3.
        return Float.parseFloat(normalizeDigits(df.format(kilograms * 2.2046225f)));
    }

    public static float calculateBmi(float weight, int height) {
        DecimalFormat df = new DecimalFormat("0.0");

        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setDecimalSeparator('.');
        df.setDecimalFormatSymbols(symbols);

        float _height = height;
        // Height is in centimetres, so dividing its square by 10,000 gives square metres: 60 and
        // 165 give 60 / 2.7225 = 22.04, returned as 22.0.
        float bmi = weight / (_height * _height / 10000f);
        String bmiText = df.format(bmi);
        float result = 0;
        try {
            // Text that can't be parsed leaves the result at 0.
            result = Float.parseFloat(normalizeDigits(bmiText));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Null or empty input gives "0". Every character other than '.' and the Arabic decimal
     * separator U+066B becomes '0' plus its Unicode numeric value, so Arabic-Indic and other
     * decimal digits turn into ASCII. U+066B itself becomes '.', and the input is expected to hold
     * only digits and these separators.
     */
    public static String normalizeDigits(String digits) {
        if (TextUtils.isEmpty(digits)) {
            return "0";
        }
        char[] chars = digits.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            // The separator test comes first because getNumericValue of '.' is -1, which would not
            // map back to a dot.
            if (chars[i] != '.' && chars[i] != '\u066B') {
                chars[i] = (char)(Character.getNumericValue(chars[i]) + 48);
            }
            if (chars[i] == '\u066B') {
                chars[i] = '.';
            }
        }

        return String.valueOf(chars);
    }

    public static String cmToFeetInchesSymbol(int cm) {
        // Uses the same rounding as cmToFeetInches, so 170 cm gives 5'7".
        int feetPart = (int) Math.round(cm * 0.3937008f) / 12;
        int inchesPart = (int) Math.round(cm * 0.3937008f) % 12;
        return feetPart + "'" + inchesPart + "\"";
    }
}
