/*
 * Opens the application's main window: a frame with an empty content area and a menu bar of two
 * menus, each of whose items opens a modal dialog around a newly built panel. initComponents
 * builds the menus and wires each item to its handler. Every handler follows the same steps:
 * create the panel, wrap it in a JDialog owned by this frame, pack it and show it. main picks the
 * Nimbus look-and-feel when it is installed, then creates the frame on the event dispatch thread.
 */
package view;

import javax.swing.JDialog;

/**
 * The frame keeps no state beyond its menu components, and panels are not cached, so each menu
 * click builds a fresh panel and a fresh dialog.
 */
public class FormGlavna extends javax.swing.JFrame {

    /**
     * The whole component tree is built before the constructor returns, so a caller only has to
     * make the frame visible.
     */
    public FormGlavna() {
        initComponents();
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        menuBarGlavniMeni = new javax.swing.JMenuBar();
        menuUnos = new javax.swing.JMenu();
        menuItemUnosMesta = new javax.swing.JMenuItem();
        menuItemUnosPoslovnogPartnera = new javax.swing.JMenuItem();
        menuItemUnosFizickogLicaTabelarno = new javax.swing.JMenuItem();
        menuItemUnosOtpremnice = new javax.swing.JMenuItem();
        menuPrikaz = new javax.swing.JMenu();
        menuItemPrikazPoslovnihPartnera = new javax.swing.JMenuItem();
        menuItemPrikazPoslovnihPartneraTabelarno = new javax.swing.JMenuItem();

        // Closing this window ends the JVM, while the dialogs it opens keep JDialog's default of
        // only hiding when closed.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        menuUnos.setText("Unos");

        menuItemUnosMesta.setText("Mesta");
        // Each anonymous listener only forwards the event to a named handler method below, so what
        // a menu item does lives entirely in that handler.
        menuItemUnosMesta.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                menuItemUnosMestaActionPerformed(evt);
            }
        });
        menuUnos.add(menuItemUnosMesta);

        menuItemUnosPoslovnogPartnera.setText("Poslovni partner");
        menuItemUnosPoslovnogPartnera.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                menuItemUnosPoslovnogPartneraActionPerformed(evt);
            }
        });
        menuUnos.add(menuItemUnosPoslovnogPartnera);

        menuItemUnosFizickogLicaTabelarno.setText("Fizicko lice tabelarno");
        menuItemUnosFizickogLicaTabelarno.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                menuItemUnosFizickogLicaTabelarnoActionPerformed(evt);
            }
        });
        menuUnos.add(menuItemUnosFizickogLicaTabelarno);

        menuItemUnosOtpremnice.setText("Otpremnica");
        menuItemUnosOtpremnice.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                menuItemUnosOtpremniceActionPerformed(evt);
            }
        });
        menuUnos.add(menuItemUnosOtpremnice);

        // Menus appear on the bar in the order they are added, so Unos is placed before Prikaz.
        menuBarGlavniMeni.add(menuUnos);

        menuPrikaz.setText("Prikaz");

        menuItemPrikazPoslovnihPartnera.setText("Prikaz poslovnih partnera");
        menuItemPrikazPoslovnihPartnera.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                menuItemPrikazPoslovnihPartneraActionPerformed(evt);
            }
        });
        menuPrikaz.add(menuItemPrikazPoslovnihPartnera);

        menuItemPrikazPoslovnihPartneraTabelarno.setText("Prikaz poslovnih partnera - tabelarno");
        menuItemPrikazPoslovnihPartneraTabelarno.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                menuItemPrikazPoslovnihPartneraTabelarnoActionPerformed(evt);
            }
        });
        menuPrikaz.add(menuItemPrikazPoslovnihPartneraTabelarno);

        menuBarGlavniMeni.add(menuPrikaz);

        setJMenuBar(menuBarGlavniMeni);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // The content pane holds no components; the single gap with a preferred size of 588 by 378
        // and a maximum of Short.MAX_VALUE gives pack a starting window size while still letting
        // the window grow.
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 588, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 378, Short.MAX_VALUE)
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void menuItemUnosMestaActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_menuItemUnosMestaActionPerformed
        // Passing this frame as owner and true as modal makes setVisible block this handler until
        // the dialog closes and keeps the frame from taking input meanwhile; building a new panel
        // per click means entered values never carry over between openings.
        PanelUnosMesta panel = new PanelUnosMesta();
        JDialog dialog = new JDialog(this, "Unos mesta",true);
        dialog.add(panel);
        // pack must come after add so the dialog takes the panel's preferred size; without it the
        // dialog would open at zero size.
        dialog.pack();
        dialog.setVisible(true);
    }//GEN-LAST:event_menuItemUnosMestaActionPerformed

    private void menuItemUnosPoslovnogPartneraActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_menuItemUnosPoslovnogPartneraActionPerformed
        PanelUnosPoslovnogPartnera panel = new PanelUnosPoslovnogPartnera();
        JDialog dialog = new JDialog(this, "Unos poslovnog partnera",true);
        dialog.add(panel);
        dialog.pack();
        dialog.setVisible(true);
    }//GEN-LAST:event_menuItemUnosPoslovnogPartneraActionPerformed

    private void menuItemPrikazPoslovnihPartneraActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_menuItemPrikazPoslovnihPartneraActionPerformed
        PanelPrikazPoslovnihPartnera panel = new PanelPrikazPoslovnihPartnera();
        JDialog dialog = new JDialog(this, "Prikaz poslovnih partnera",true);
        dialog.add(panel);
        dialog.pack();
        dialog.setVisible(true);
    }//GEN-LAST:event_menuItemPrikazPoslovnihPartneraActionPerformed

    private void menuItemPrikazPoslovnihPartneraTabelarnoActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_menuItemPrikazPoslovnihPartneraTabelarnoActionPerformed
        PanelPrikazPoslovnihPartneraTabelarno panel = new PanelPrikazPoslovnihPartneraTabelarno();
        JDialog dialog = new JDialog(this, "Prikaz poslovnih partnera",true);
        dialog.add(panel);
        dialog.pack();
        dialog.setVisible(true);
    }//GEN-LAST:event_menuItemPrikazPoslovnihPartneraTabelarnoActionPerformed

    private void menuItemUnosFizickogLicaTabelarnoActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_menuItemUnosFizickogLicaTabelarnoActionPerformed
        PanelUnosFizickihLicaTabelarno panel = new PanelUnosFizickihLicaTabelarno();
        JDialog dialog = new JDialog(this, "Unos fizickih lica",true);
        dialog.add(panel);
        dialog.pack();
        dialog.setVisible(true);
    }//GEN-LAST:event_menuItemUnosFizickogLicaTabelarnoActionPerformed

    private void menuItemUnosOtpremniceActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_menuItemUnosOtpremniceActionPerformed
        // This panel loads its partners and products through Kontroler in its constructor, so that
        // loading runs here on the event dispatch thread before the dialog appears.
        PanelUnosOtpremnice panel = new PanelUnosOtpremnice();
        JDialog dialog = new JDialog(this, "Unos otpremnice",true);
        dialog.add(panel);
        dialog.pack();
        dialog.setVisible(true);
    }//GEN-LAST:event_menuItemUnosOtpremniceActionPerformed

    /**
     * The look-and-feel is set before any Swing component is created, which is why it comes ahead
     * of invokeLater.
     */
    public static void main(String args[]) {

        try {
            // The loop stops at the first installed look-and-feel named Nimbus; if there is none,
            // the default look-and-feel stays in place.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            // Each of the four failures is only logged at SEVERE, and startup continues with the
            // current look-and-feel.
            java.util.logging.Logger.getLogger(FormGlavna.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(FormGlavna.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(FormGlavna.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(FormGlavna.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        // Swing components must be created and shown on the event dispatch thread, so construction
        // is queued there and main returns right away.
        java.awt.EventQueue.invokeLater(new Runnable() {

            public void run() {
                new FormGlavna().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JMenuBar menuBarGlavniMeni;
    private javax.swing.JMenuItem menuItemPrikazPoslovnihPartnera;
    private javax.swing.JMenuItem menuItemPrikazPoslovnihPartneraTabelarno;
    private javax.swing.JMenuItem menuItemUnosFizickogLicaTabelarno;
    private javax.swing.JMenuItem menuItemUnosMesta;
    private javax.swing.JMenuItem menuItemUnosOtpremnice;
    private javax.swing.JMenuItem menuItemUnosPoslovnogPartnera;
    private javax.swing.JMenu menuPrikaz;
    private javax.swing.JMenu menuUnos;
    // End of variables declaration//GEN-END:variables
}
