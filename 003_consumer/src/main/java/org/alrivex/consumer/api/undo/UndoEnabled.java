package org.alrivex.consumer.api.undo;

import java.util.Stack;

/**
Handle to enable third-party communication with the undo stack of an UndoEnabled object.
*/
public interface UndoEnabled
{
    /**
     * Raw Stack types: elements are untyped, so callers must cast what they pop.
     */
    public Stack getUndoStack();

    public Stack getRedoStack();
}
