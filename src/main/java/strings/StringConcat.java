/*
 * Joins three or four strings in a StringBuilder presized to capacity, which only sets its initial
 * size; concat returns a String, concatBuilder the open builder for further appends.
 */
package strings;

public final class StringConcat {
    public static String concat(int capacity, String str, String str1, String str2) {
        return new StringBuilder(capacity)
                .append(str)
                .append(str1)
                .append(str2)
                .toString();
    }

    public static StringBuilder concatBuilder(int capacity, String str, String str1, String str2, String str3) {
        return new StringBuilder(capacity)
                .append(str)
                .append(str1)
                .append(str2)
                .append(str3);
    }

}
