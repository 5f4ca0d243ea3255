/*
 * Exercises the person archive and the vehicle list each person opens from its card, seeding
 * tables with sql where needed. Checks cover the code given to a new person, links saved per
 * person, deleted links left out of the view, and a link refused for an unsaved person.
 */
package com.evlelin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import org.junit.jupiter.api.Test;

/** Jobs 3 and 4: persons and the vehicles that depend on them. */
class PersonsTest extends DesktopTestBase {

    @Test
    void aNewPersonGetsACodeAndItsCardOpensItsVehicles() {
        String shown = run("open Anagrafiche/Contatti/Archivio\nnew dblPerson\nset personFullDescription Mario Rossi\nclick Salva");
        // AAAAA is the first code of the five-letter pattern the person record draws on insert.
        assertTrue(shown.contains("  1 * AAAAA | Mario Rossi\n"), shown);
        assertTrue(shown.contains("[bt_ListaAutomezzi] Lista Automezzi"), shown);
        assertTrue(run("click Lista Automezzi").startsWith("== FrmListDependedVehicles ==\n"));
    }

    @Test
    void aPersonsVehicleIsChosenSavedAndListedForThatPersonOnly() throws Exception {
        // The persons are expected to get ids 1 and 2 in insert order; the first vehicle has no
        // power supply.
        sql("INSERT INTO CustomersAndSuppliers (personCode, personFullDescription) VALUES ('AAAAA', 'Mario Rossi'), ('AAAAB', 'Anna Bianchi')",
                "INSERT INTO VehiclesType (vehiclesTypeCode, vehiclesTypeDescription) VALUES ('AAA', 'Furgone')",
                "INSERT INTO VehiclesPowerSupply (vehiclesPowerSupplyCode, vehiclesPowerSupplyDescription) VALUES ('AAA', 'Diesel')",
                "INSERT INTO VehiclesRegistry (vehiclesBaseCode, vehiclesDescription, vehiclesNumberPlate, vehiclesTypeCode, vehiclesPowerSupplyCode)"
                        + " VALUES ('AAAAA', 'Ducato', 'AB123CD', 'AAA', ''), ('AAAAB', 'Daily', 'XY987ZW', 'AAA', 'AAA')");
        String shown = run("open Anagrafiche/Contatti/Archivio\nselect dblPerson 2\nclick Lista Automezzi\n"
                + "new db_ListDependedVehicles\nchoose vehiclesBaseCode 2\nclick Salva");
        assertTrue(shown.contains("  1 * AAAAB | Daily | XY987ZW | Furgone | Diesel\n"), shown);
        // The link keeps the person's id 2 and code AAAAB next to the chosen vehicle's code.
        assertEquals(List.of("2|AAAAB|AAAAB"), rows("SELECT id_CustomersAndSuppliers, companyCode, vehiclesBaseCode FROM ListDependedVehicles"));
        String other = run("close\nselect dblPerson 1\nclick Lista Automezzi");
        // The header runs straight into the card's first label, so person 1 lists no vehicles.
        assertTrue(other.contains("Tipo di alimentazione\n  Codice Veicolo"), other);
    }

    @Test
    void aDeletedLinkToAVehicleIsLeftOutOfThePersonsVehicles() throws Exception {
        sql("INSERT INTO ListDependedVehicles (id_CustomersAndSuppliers, companyCode, vehiclesBaseCode, record_deleted)"
                + " VALUES (1, 'AAAAA', 'AAAAA', TRUE), (1, 'AAAAA', 'AAAAB', FALSE)");
        // Only the link not marked deleted is expected, even though no vehicle or person rows
        // exist here, so the view is expected to list links without a matching vehicle.
        assertEquals(List.of("AAAAB"), rows("SELECT vehiclesBaseCode FROM QListDependedVehicles"));
    }

    @Test
    void aVehicleForAPersonNotSavedIsNotFound() throws Exception {
        String shown = run("open Anagrafiche/Contatti/Archivio\nnew dblPerson\nclick Lista Automezzi\nnew db_ListDependedVehicles");
        // With no saved person there is no id to link to, and nothing is written.
        assertTrue(shown.startsWith("> SQL_RECORD_NOT_FOUND\n"), shown);
        assertEquals(0, rows("SELECT * FROM ListDependedVehicles").size());
    }
}
