/*
 * Response type binding AbstractResponse's payload directly to AccessTokenDTO, bypassing the
 * business response base.
 */
package net.miderix.sdk.anubis.response;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import net.miderix.sdk.anubis.accesstoken.AccessTokenDTO;

@NoArgsConstructor
@Getter
@Setter
public class AccessTokenResponse extends AbstractResponse<AccessTokenDTO> {
}
