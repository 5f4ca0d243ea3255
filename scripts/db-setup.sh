#!/usr/bin/env bash
# Installs MariaDB from Debian's packages when missing, starts it and creates the
# databases and user that the desktop and the tests use by default.
set -e
if ! command -v mysqld >/dev/null 2>&1 && ! command -v mariadbd >/dev/null 2>&1; then
    apt-get update -qq
    DEBIAN_FRONTEND=noninteractive apt-get install -y -qq mariadb-server >/dev/null
fi
service mariadb start >/dev/null
mysql -u root <<'SQL'
CREATE DATABASE IF NOT EXISTS inctransport;
CREATE DATABASE IF NOT EXISTS inctransport_test;
CREATE USER IF NOT EXISTS 'inctransport'@'localhost' IDENTIFIED BY 'inctransport';
GRANT ALL ON inctransport.* TO 'inctransport'@'localhost';
GRANT ALL ON inctransport_test.* TO 'inctransport'@'localhost';
SQL
