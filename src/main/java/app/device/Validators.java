/*
 * Boolean checks on text input, mostly regex tests. Each method compiles its pattern on every
 * call; most use find, so a match anywhere counts, while isValidEmail needs the whole string to
 * match. Flag 2 is CASE_INSENSITIVE.
 */
package app.device;

import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class Validators {
    public static final Validators INSTANCE = new Validators();

    public final boolean isValidArea(String area) {
        Intrinsics.checkNotNullParameter(area, "area");
        // Strictly more than three characters: "Dhaka" passes, "abc" does not.
        return area.length() > 3;
    }

    public final boolean hasNoVowels(String input) {
        Intrinsics.checkNotNullParameter(input, "input");
        // True only for one or more characters with no vowel among them: "Rhythm" passes, "Rain"
        // fails, and so does the empty string.
        return Pattern.compile("^[^aeiou]+$", 2).matcher(input).find();
    }

    public final boolean containsBengali(String input) {
        Intrinsics.checkNotNullParameter(input, "input");
        // Matches any character in the Unicode Bengali block; flag 64 is UNICODE_CASE.
        return Pattern.compile("\\p{InBengali}", 64).matcher(input).find();
    }

    public final boolean containsLatinLetter(String s) {
        Intrinsics.checkNotNullParameter(s, "s");
        return Pattern.compile("[a-zA-Z]").matcher(s).find();
    }

    public final boolean containsKeyboardSequence(String input) {
        Intrinsics.checkNotNullParameter(input, "input");
        // Four-letter keyboard runs bounded by word boundaries: "x asdf" matches, "xasdfx" does
        // not.
        return Pattern.compile("(\\buiop\\b|\\byuio\\b|\\btyui\\b|\\brtyu\\b|\\berty\\b|wert\\b|\\bqwer\\b|\\brewq\\b|\\btrew\\b|\\bytre\\b|\\buytr\\b|\\biuyt\\b|\\boiuy\\b|\\bpoiu\\b|\\basdf\\b|\\bsdfg\\b|\\bdfgh\\b|\\bfghj\\b|\\bghjk\\b|\\bhjkl\\b|\\blkjh\\b|\\bkjhg\\b|\\bjhgf\\b|\\bhgfd\\b|\\bgfds\\b|\\bfdsa\\b|\\bzxcv\\b|\\bxcvb\\b|\\bcvbn\\b|\\bvbnm\\b)+", 2).matcher(input).find();
    }

    public final boolean containsDigit(String s) {
        // Unlike its neighbours, this has no null check, and only ASCII digits count.
        return Pattern.compile("[0-9]").matcher(s).find();
    }

    public final boolean hasTripleLetter(String input) {
        Intrinsics.checkNotNullParameter(input, "input");
        // The backreference needs one letter three times in a row, as in "baaab".
        return Pattern.compile("([a-z])\\1\\1", 2).matcher(input).find();
    }

    public final boolean containsAlphabetSequence(String input) {
        Intrinsics.checkNotNullParameter(input, "input");
        // No word boundaries, so a run inside a word counts: "xabcdx" matches.
        return Pattern.compile("(abcd|bcde|cdef|defg|efgh|fghi|ghik|hijk|ijkl|jklm|klmn|lmno|mnop|nopq|opqr|pqrs|qrst|rstu|stuv|tuvw|uvwx|vwxy|wxyz)+", 2).matcher(input).find();
    }

    public final boolean containsKeyboardRow(String input) {
        Intrinsics.checkNotNullParameter(input, "input");
        // Three-letter keyboard runs, also bounded: "qwe" matches, "qwerty" does not.
        return Pattern.compile("(\\bqwe\\b|\\bwer\\b|\\bert\\b|\\brty\\b|\\btyu\\b|\\byui\\b|\\buio\\b|\\biop\\b|\\bpoi\\b|\\boiu\\b|\\biuy\\b|\\buyt\\b|\\bytr\\b|\\btre\\b|\\brew\\b|\\bewq\\b|\\basd\\b|\\bsdf\\b|\\bdfg\\b|\\bfgh\\b|\\bghj\\b|\\bhjk\\b|\\bjkl\\b|\\blkj\\b|\\bkjh\\b|\\bjhg\\b|\\bhgf\\b|\\bgfd\\b|\\bfds\\b|\\bdsa\\b|\\bzxc\\b|\\bxcv\\b|\\bcvb\\b|\\bvbn\\b|\\bbnm\\b|\\bmnb\\b|\\bnbv\\b|\\bbvc\\b|\\bvcx\\b|\\bcxz\\b)+", 2).matcher(input).find();
    }

    public final boolean isSafeName(String input) {
        Intrinsics.checkNotNullParameter(input, "input");
        // Rejects input that starts with "." or contains "..".
        return !StringsKt.startsWith(input, ".", false) && !StringsKt.contains(input, "..", false);
    }

    public final boolean isValidEmail(String emailStr) {
        Intrinsics.checkNotNullParameter(emailStr, "emailStr");
        if (emailStr.length() == 0) {
            return true;
        }
        return new Regex("[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+").matches(emailStr);
    }

    public final boolean hasValidHyphens(String input) {
        Intrinsics.checkNotNullParameter(input, "input");
        // Applies the same checks with "-", "--" and "- ".
        return !StringsKt.startsWith(input, "-", false) && !StringsKt.contains(input, "--", false) && !StringsKt.contains(input, "- ", false);
    }

    public final boolean isLongerThan(String input, int i) {
        Intrinsics.checkNotNullParameter(input, "input");
        return input.length() > i;
    }

    public final boolean containsVowelWord(String input) {
        Intrinsics.checkNotNullParameter(input, "input");
        // Dots first become the word character 9, so "e.g" turns into "e9g" and does not match,
        // while "a b" does.
        String s = new Regex("\\.").replace(input, "9");
        return Pattern.compile("\\b[aeiou]+\\b", 2).matcher(s).find();
    }

    private Validators() {
    }
}
