/*
 * Abstract generic base that business responses extend, passing their payload type on to
 * AbstractResponse.
 */
package net.miderix.sdk.anubis.response;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
public abstract class AbstractBusinessResponse<T> extends AbstractResponse<T> {
}
