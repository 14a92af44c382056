/*
 * Business response whose payload type is a list of ChainStoreQueryInfo entries.
 */
package net.miderix.sdk.anubis.response;

import java.util.List;

import net.miderix.sdk.anubis.entity.ChainStoreQueryInfo;

public class ChainStoreQueryResponse extends AbstractBusinessResponse<List<ChainStoreQueryInfo>> {
}
