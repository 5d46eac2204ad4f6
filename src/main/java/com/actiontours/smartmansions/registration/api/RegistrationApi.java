package com.actiontours.smartmansions.registration.api;

/**
 * Registers the visitor with the build's sign-in service.
 */
public interface RegistrationApi {
}
