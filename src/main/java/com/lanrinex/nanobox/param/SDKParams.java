package com.lanrinex.nanobox.param;

/**
 * The channel parameters handed to the adapter's init; the AnFeng adapter reads none.
 */
public class SDKParams {
}
