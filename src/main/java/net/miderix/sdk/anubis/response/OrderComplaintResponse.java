/*
 * Business response whose payload type is a single ComplaintInfo object.
 */
package net.miderix.sdk.anubis.response;

import net.miderix.sdk.anubis.entity.ComplaintInfo;

public class OrderComplaintResponse extends AbstractBusinessResponse<ComplaintInfo> {
}
