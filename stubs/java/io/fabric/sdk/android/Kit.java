// Stand-in for Fabric's Kit base class (no registry serves Fabric): a kit is something Fabric.with starts.
package io.fabric.sdk.android;

/**
 * Unlike Fabric's Kit, this has no type parameter and no abstract methods.
 */
public abstract class Kit {
}
