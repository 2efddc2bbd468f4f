/*
 * Keeps one shared Session, opened when the class loads by calling Consumer.getInstance and then
 * logging in through EGSOSessionFactory with null; setSession can replace it, and newQuery asks
 * whichever session is current.
 */
package org.alrivex.consumer.test;

import org.alrivex.consumer.Consumer;
import org.alrivex.consumer.api.ConsumerException;
import org.alrivex.consumer.api.Query;
import org.alrivex.consumer.api.async.Session;
import org.alrivex.consumer.session.EGSOSessionFactory;

public class ConsumerQueryFactory {

  private Session session;

  private ConsumerQueryFactory() {
    // Runs before the login; its return value is discarded.
    Consumer.getInstance();
    session = new EGSOSessionFactory().login(null);
  }


  public static ConsumerQueryFactory instance = new ConsumerQueryFactory();

  public static ConsumerQueryFactory getInstance() {
    return instance;
  }

  public void setSession(Session session) {
    this.session = session;
  }
  
  public Session getSession()
  {
    return session;
  }

  public Query newQuery() throws ConsumerException {
    return session.newQuery();

  }

}
