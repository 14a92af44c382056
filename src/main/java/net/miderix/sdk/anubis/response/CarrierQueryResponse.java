/*
 * Business response whose payload type is a single CarrierInfo object.
 */
package net.miderix.sdk.anubis.response;

import net.miderix.sdk.anubis.entity.CarrierInfo;

public class CarrierQueryResponse extends AbstractBusinessResponse<CarrierInfo> {
}
