package org.alrivex.consumer.api;

/**
 * A scalar type.
 */

public interface ScalarType extends Type {
}
