/*
 * Business response whose payload type is a single AnubisOrderQueryInfo object.
 */
package net.miderix.sdk.anubis.response;

import net.miderix.sdk.anubis.entity.AnubisOrderQueryInfo;

public class OrderQueryResponse extends AbstractBusinessResponse<AnubisOrderQueryInfo> {
}
