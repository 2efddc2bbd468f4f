package org.alrivex.consumer.api.undo;

import org.alrivex.consumer.api.ConsumerException;

/**
 * One action that can be kept on the undo and redo stacks.
 */
public interface Command {
    String getShortDesc();

    String getLongDesc();

    /** do the action. for proper operation of the undo/redo mechanism, a command instance
	should be valid indefinitely
    */
    void doit() throws ConsumerException;
}
