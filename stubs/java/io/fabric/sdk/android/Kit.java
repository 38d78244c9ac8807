/*
 * Stand-in for Fabric's kit base class: a kit is something Fabric.with starts.
 */
package io.fabric.sdk.android;

public abstract class Kit {
}
