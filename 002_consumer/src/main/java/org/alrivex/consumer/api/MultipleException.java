package org.alrivex.consumer.api;

/**
 * Thrown when an operation leads the package to throw several exceptions.
 */
public class MultipleException extends ConsumerException {
    /**
     * The causes of this exception.
     */
    private Throwable[] causes = null;


    /**
     * @return the causes of this exception (the array itself, not a copy).
     */
    public Throwable[] getCauses() {
        return causes;
    }


    /**
     * Create a MultipleException with given message and causes.
     */
    public MultipleException(String message, Throwable[] causes) {
        super(message);
        this.causes = causes;
    }


    @Override
    public String getMessage() {
        String msgs = "";
        // Each cause adds a line "  -> ClassName: message" after the base message; two causes give
        // the base message followed by two such lines.
        for (int i = 0; i < causes.length; i++) {
            msgs = msgs + "\n" + "  -> " + causes[i].getClass().getName() + ": " + causes[i].getMessage();
        }
        return super.getMessage() + msgs;
    }

}
