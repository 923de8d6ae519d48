// Stand-in for sign-in: this program has no sign-in, so the current user, written by DataManager.save into the
// created/last-modified by fields, is always the one user "admin".
package io.jmix.core.security;

import org.springframework.data.domain.AuditorAware;

import java.util.Optional;

public class AdminAuditor implements AuditorAware<String> {

    @Override
    public Optional<String> getCurrentAuditor() {
        return Optional.of("admin");
    }
}
