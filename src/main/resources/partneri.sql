CREATE TABLE Mesto (pttbroj INT PRIMARY KEY, naziv VARCHAR);
CREATE TABLE PoslovniPartner (poslovniPartnerID INT PRIMARY KEY, ulica VARCHAR, broj VARCHAR, pttbroj INT, kontakt VARCHAR);
CREATE TABLE FizickoLice (poslovniPartnerID INT PRIMARY KEY, ime VARCHAR, prezime VARCHAR, jmbg VARCHAR);
CREATE TABLE PravnoLice (poslovniPartnerID INT PRIMARY KEY, naziv VARCHAR, pib VARCHAR);
CREATE TABLE Proizvod (proizvodID INT PRIMARY KEY, naziv VARCHAR, cena DOUBLE, stanjeNaZalihama INT);
CREATE TABLE Otpremnica (otpremnicaID INT PRIMARY KEY, datum DATE, poslovniPartnerID INT, ukupanIznos DOUBLE);
CREATE TABLE StavkaOtpremnice (otpremnicaID INT, rbstavke INT, proizvodID INT, kolicina INT, iznos DOUBLE,
    PRIMARY KEY (otpremnicaID, rbstavke));
INSERT INTO Proizvod VALUES (1, 'Olovka', 50, 100), (2, 'Sveska', 120, 50), (3, 'Gumica', 30, 20);
