// Stand-in for Gson's JsonToken: the kinds of JSON tokens.
package h.c.c.c0;

public enum b {
    BEGIN_ARRAY, END_ARRAY, BEGIN_OBJECT, END_OBJECT, NAME, STRING, NUMBER, BOOLEAN, NULL, END_DOCUMENT
}
