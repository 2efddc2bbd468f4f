package org.alrivex.consumer.api;

/**
 * This exception is thrown if multiple exceptions occur and it contains information
 * about all exceptions that have occurred.
 */
public class MultipleException extends ConsumerException {

  /**
   * The list of causes for this exception.
   */
  private Throwable[] causes = null;

  /**
   * Returns the list of causes for this exception.
   * @return The list of causes for this exceptin.
   */
  public Throwable[] getCauses() {
    // Returns the array passed to the constructor, so a caller's change to it alters this
    // exception.
    return causes;
  }

  /**
   * Creates the exception with the given message and causes
   */
  public MultipleException(String msg, Throwable[] causes) {
    super(msg);
    this.causes = causes;
  }

  /**
   * Returns descriptions of all elements of the multiple exception.
   * @return The descriptions of all elements.
   */
  public String getMessage() {
    // Adds one line per cause in the form "\n  -> ClassName: message". Needs a non-null causes
    // array with no null elements.
    String msgs = "";
    for (int i = 0; i < causes.length; i++)
      msgs += ("\n  -> " + causes[i].getClass().getName() + ": " + causes[i]
          .getMessage());
    return super.getMessage() + msgs;
  }
}
