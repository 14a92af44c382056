/*
 * Business response declared with a Void payload, so no data object.
 */
package net.miderix.sdk.anubis.response;

public class DeliveryQueryResponse extends AbstractBusinessResponse<Void> {
}
