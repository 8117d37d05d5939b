/*
 * Immutable holder that carries five strings together, stored in constructor argument order as
 * first through fifth.
 */
package data;

public class FiveStringParams {

    public final String first;

    public final String second;

    public final String third;

    public final String fourth;

    public final String fifth;

    public FiveStringParams(String p1, String p2, String p3, String p4, String p5) {
        this.first = p1;
        this.second = p2;
        this.third = p3;
        this.fourth = p4;
        this.fifth = p5;
    }

}
