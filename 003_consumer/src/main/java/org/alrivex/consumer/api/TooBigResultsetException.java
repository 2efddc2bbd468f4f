package org.alrivex.consumer.api;

/**
 * TooBigResultsetException is thrown if resultset to be downloaded is too big.
 */
public class TooBigResultsetException
  extends ConsumerException {

  /**
   * The data_key
   */
  private final String data_key;

  /**
   * Creates TooBigResultsetException with given ID derived from result.data_key and message describing exception
   * @param data_key ID of the result to be downloaded.
   * @param message Message describing exception.
   */
  public TooBigResultsetException(String data_key, String message) {
    // data_key is stored as given, even when null. The three constructors differ only in what they
    // pass to ConsumerException.
    super(message);
    this.data_key = data_key;
  }

  /**
   * Creates TooBigResultsetException with given ID derived from result.data_key and the cause of the exception
   * @param data_key ID of the result to be downloaded.
   * @param cause The cause of this exception.
   */
  public TooBigResultsetException(String data_key, Throwable cause) {
    super(cause);
    this.data_key = data_key;
  }

  /**
   * Creates TooBigResultsetException with given ID derived from result.data_key and message describing exception
   * @param data_key ID of the result to be downloaded.
   * @param message Message describing exception.
   * @param cause The cause of this exception.
   */
  public TooBigResultsetException(String data_key, String message,
                                  Throwable cause) {
    super(message, cause);
    this.data_key = data_key;
  }

  /**
   * Returns the data_key of the cause
   * @return The ID of the result to be downloaded.
   */
  public synchronized String getCauseData_key() {
    // data_key is final, so this always returns the value given at construction.
    return data_key;
  }
}
