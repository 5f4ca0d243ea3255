/*
 * Covers the vehicle archive and the three forms it opens for the selected vehicle: reminders,
 * notes and documents. Each case writes for one vehicle, checks the stored row, then selects the
 * other vehicle and expects an empty list, so each form is expected to follow the vehicle selected
 * when it opens.
 */
package com.evlelin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Jobs 8-11: the vehicle archive with its reminders, notes and documents. */
class VehiclesTest extends DesktopTestBase {

    /**
     * JUnit runs the base class's start first, so the tables the desktop builds already exist when
     * this seeds a coloured vehicle type, a power supply and two persons.
     */
    @BeforeEach
    void data() throws Exception {
        sql("INSERT INTO VehiclesType (vehiclesTypeCode, vehiclesTypeDescription, colorRow) VALUES ('AAA', 'Furgone', '#ff0000')",
                "INSERT INTO VehiclesPowerSupply (vehiclesPowerSupplyCode, vehiclesPowerSupplyDescription) VALUES ('AAA', 'Diesel')",
                "INSERT INTO CustomersAndSuppliers (personCode, personFullDescription) VALUES ('AAAAA', 'Mario Rossi'), ('AAAAB', 'Anna Bianchi')");
    }

    /**
     * Vehicle AAAAA belongs to person AAAAA and AAAAB to AAAAB, with ids 1 and 2.
     */
    private void twoVehicles() throws Exception {
        sql("INSERT INTO VehiclesRegistry (vehiclesBaseCode, vehiclesDescription, vehiclesNumberPlate, vehiclesTypeCode, personCode)"
                + " VALUES ('AAAAA', 'Ducato', 'AB123CD', 'AAA', 'AAAAA'), ('AAAAB', 'Daily', 'XY987ZW', 'AAA', 'AAAAB')");
    }

    @Test
    void aNewVehicleGetsItsCodeAndTheListJoinsDescriptionsAndColour() {
        // The first vehicle is filled in fully with the second person as owner; the second vehicle
        // gets only a description.
        run("open Anagrafiche/Automezzi/Archivio\nnew dblVehiclesRegistry\nset vehiclesDescription Ducato\n"
                + "set vehiclesNumberPlate AB123CD\nchoose vehiclesTypeCode 1\nchoose vehiclesPowerSupplyCode 1\n"
                + "choose personCode 2\nset orderNote_64 tagliando\nclick Salva\nnew dblVehiclesRegistry\n"
                + "set vehiclesDescription Daily\nclick Salva\nclose\nopen Anagrafiche/Automezzi/Archivio");
        String shown = run("select dblVehiclesRegistry 1");
        // Each row joins type, power supply and person descriptions and takes its colour from the
        // type's colorRow; the second vehicle has none of them, so its columns are blank.
        assertTrue(shown.contains("  1 * AAAAA | Ducato | AB123CD | Furgone | Diesel | Anna Bianchi  (colore #ff0000)\n"
                + "  2   AAAAB | Daily |  |  |  | \n"), shown);
        assertTrue(shown.contains("[vehiclesTypeDescription] = Furgone (read-only)\n"), shown);
        assertTrue(shown.contains("[vehiclesPowerSupplyDescription] = Diesel (read-only)\n"), shown);
        // The note typed into orderNote_64 was saved with the vehicle.
        assertTrue(shown.contains("[personDescription] = Anna Bianchi (read-only)\n  Note [orderNote_64] = tagliando\n"), shown);
    }

    @Test
    void remindersAreMadeAndListedForTheSelectedVehicleOnly() throws Exception {
        twoVehicles();
        run("open Anagrafiche/Automezzi/Archivio\nselect dblVehiclesRegistry 2\nclick Promemoria\nnew db_list_Event\n"
                + "set object Revisione\nset start_Date 2027-01-15\nset status aperto\nclick Salva\nclose");
        // The reminder records the vehicle's id 2, its record class, a reference built from code,
        // description and plate, and the app class.
        assertEquals(List.of("2|com.evlelin.vehicles.VehiclesRegistry|AAAAB - Daily XY987ZW|com.evlelin.IncAppTransport|Revisione|aperto"),
                rows("SELECT id_record_Ref, class_TableRef, record_ref_detail, class_AppRef, object, status FROM INNotification"));
        // Reopened on the still-selected vehicle 2, the saved reminder is listed but not selected.
        assertTrue(run("click Promemoria").contains("  1   Revisione | 2027-01-15 | aperto\n"));
        String other = run("close\nselect dblVehiclesRegistry 1\nclick Promemoria");
        // The header runs straight into the card's first label, so vehicle 1 has no reminders.
        assertTrue(other.contains("list db_list_Event: Oggetto | Data inizio | Stato\n  Riferimento"), other);
    }

    @Test
    void notesAreWrittenByTheSessionUserForTheLoadedVehicleOnly() throws Exception {
        twoVehicles();
        String button = run("open Anagrafiche/Automezzi/Archivio\nselect dblVehiclesRegistry 1");
        // The button names the session user that the base passes to the desktop.
        assertTrue(button.contains("[bt_note] Note di -> tester"), button);
        run("click bt_note\nnew db_list_note\nset title Tagliando\nset note Cambio olio\nclick Salva\nclose");
        // The note is stored for vehicle id 1 with a reference built from code, description and
        // plate, and tester as writer.
        assertEquals(List.of("1|RifVeicolo -> (AAAAA) Ducato AB123CD|Tagliando|Cambio olio|tester"),
                rows("SELECT id_record_Ref, description_record_Ref, title, note, userWhoWrites FROM Inc_Note"));
        String other = run("select dblVehiclesRegistry 2\nclick bt_note");
        assertTrue(other.contains("list db_list_note: Titolo | Data registrazione | Proprietario\n  Titolo"), other);
    }

    @Test
    void aNoteWithNoVehicleSelectedIsNotFound() throws Exception {
        twoVehicles();
        // Without a selected vehicle the new note finds no record, and nothing is written.
        assertTrue(run("open Anagrafiche/Automezzi/Archivio\nclick bt_note\nnew db_list_note").startsWith("> SQL_RECORD_NOT_FOUND\n"));
        assertEquals(0, rows("SELECT * FROM Inc_Note").size());
    }

    @Test
    void documentsAreRegisteredAndListedForTheSelectedVehicleOnly() throws Exception {
        twoVehicles();
        String shown = run("open Anagrafiche/Automezzi/Archivio\nselect dblVehiclesRegistry 2\nclick Documenti Relazionati\n"
                + "new db_list_documentary\nset type_Registration Libretto\nset title Carta di circolazione\nclick Salva");
        // The registration date follows the title and is left unchecked.
        assertTrue(shown.contains("  1 * Libretto | Carta di circolazione | "), shown);
        assertEquals(List.of("2|com.evlelin.vehicles.VehiclesRegistry|Libretto"),
                rows("SELECT id_record_Ref, class_TableRef, type_Registration FROM Documentary"));
        String other = run("close\nselect dblVehiclesRegistry 1\nclick Documenti Relazionati");
        assertTrue(other.contains("list db_list_documentary: Tipo Registrazione | Titolo | Data registrazione\n  Tipo"), other);
    }
}
