/*
 * Checks StringConcat: a null part joins as the text "null", and concatBuilder returns a
 * StringBuilder that the caller can keep appending to.
 */
package strings;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StringConcatTest {

    @Test
    public void joinsItsParts() {
        assertEquals("a-null", StringConcat.concat(0, "a", "-", null));
        assertEquals("abcd!", StringConcat.concatBuilder(2, "a", "b", "c", "d").append('!').toString());
    }
}
