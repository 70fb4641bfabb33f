// Stand-in backend: a refused request, answered as {"code":code,"msg":msg,"data":null}.
package backend;

public class Refused extends Exception {
    private static final long serialVersionUID = 1L;

    public final int code;

    public Refused(int code, String msg) {
        super(msg);
        this.code = code;
    }

    /** Refused with code 500, the code the backend uses for a plain business error. */
    public Refused(String msg) {
        this(500, msg);
    }
}
