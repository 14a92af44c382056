/*
 * Business response with no payload, since its type argument is Void.
 */
package net.miderix.sdk.anubis.response;

public class ChainStoreAddResponse extends AbstractBusinessResponse<Void> {
}
