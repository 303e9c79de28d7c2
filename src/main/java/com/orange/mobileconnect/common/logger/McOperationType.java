package com.orange.mobileconnect.common.logger;

/**
 * Mc Operation type values.
 */
public enum McOperationType {

	// Operations CC
	CC_OPERATION_MASP_CONFIGURATION_CONSULT, // Consultation des informations
												// technique du mobileAP
	CC_OPERATION_MASP_CONFIGURATION_UPDATE, // Mis à jour des informations
											// technique du mobileAP
	CC_OPERATION_STATS_SP_CONSULT, // Consultation de la volumétrie et des cas
									// par fournisseur de service
	CC_OPERATION_STATS_CSV_SP_DOWNLOAD, // Téléchargement des statistiques par
										// fournisseur de service
	CC_OPERATION_STATS_INDICATORS_CONSULT, // Consultation des indicateurs
											// (traitement en base de données)
	CC_OPERATION_STATS_INDICATORS_DOWNLOAD, // Téléchargement des indicateurs
											// au format CSV
	CC_OPERATION_STATS_TEMPLATE_DOWNLOAD, // Téléchargement d'un modèle CSV
	/**
	 * Constants carry no fields, so an operation is known only by the constant itself. Renaming
	 * one changes its name() and what valueOf() accepts.
	 */
	CC_OPERATION_REGISTER_AUDIT_LAUNCH, // Lancement de l'audit d'IMSI
	CC_OPERATION_REGISTER_USER_INFO_UPDATE, // Mise à jour des informations
											// utilisateur
	CC_OPERATION_REGISTER_PREPA_LAUNCH, // Lancement d'une préparation complète
										// (tout CAP/APPLET)
	CC_OPERATION_REGISTER_PERSO_LAUNCH, // Lancement d'une perso complète (toute
										// CAP/APPLET)
	CC_OPERATION_USER_CASE_CONSULT, // Monitoring des cas utilisateur
	CC_OPERATION_RECONFIG_LAUNCH, // Lancement d'une reconfiguration (toute
									// CAP/APPLET)
	CC_OPERATION_ANTISPAM_CONSULT, // Consultation liste antispam par
									// fournisseur de service
	CC_OPERATION_ANTISPAM_UPDATE, // Modification liste antispam par fournisseur
									// de service
	CC_OPERATION_SP_LIST_CONSULT, // Consultation de la liste des fournisseurs de
									// service
	CC_OPERATION_SP_LIST_DELETE, // Suppression d'un fournisseur de service
	CC_OPERATION_MANAGE_PC_LAUNCH, // Lancement d'une gestion personnelle complète
									// (toute CAP/APPLET)
	CC_OPERATION_TRANSACTIONS_LIST_CONSULT, // Consultation de la liste des
											// transactions client
	CC_OPERATION_UNBLOCK_OATH_LAUNCH, // Lancement d'un déblocage par code OATH
	CC_OPERATION_MNO_SUSPENSION_UPDATE, // Modification du statut de l'activité
											// client
	CC_OPERATION_UNREGISTER_LAUNCH, // Lancement d'une désinscription (toute
									// CAP/APPLET)
	CC_OPERATION_ELIGIBILITY_CONSULT, // Consultation de l'éligibilité pour un client
									// final
	CC_OPERATION_USER_EXPORT_DOWNLOAD, // Téléchargement de l'export des utilisateurs
									// d'un fournisseur de service
	CC_OPERATION_SERVICE_SUSPENSION_UPDATE, // Modification du statut de la
											// disponibilité d'un fournisseur de
											// service
	CC_OPERATION_PC_ACTIVATION_LAUNCH, // Lancement de l'activation de la gestion
										// personnelle sur un module technique
										// spécifique
	CC_OPERATION_USER_MGT_LIST_CONSULT, // Consultation de la liste des utilisateurs
	/**
	 * The USER_MGT constants act on user accounts, while the USER_ROLE_MGT constants below act on
	 * role assignments; keep the two families apart when tagging an operation.
	 */
	CC_OPERATION_USER_MGT_ADD, // Ajout d'un utilisateur
	CC_OPERATION_USER_MGT_UPDATE, // Mise à jour d'un utilisateur
	CC_OPERATION_USER_MGT_DELETE, // Suppression d'un utilisateur
	CC_OPERATION_USER_MGT_PWD_RESET, // Rafraichissement du mot de passe d'un
										// utilisateur
	CC_OPERATION_USER_ROLE_MGT_LIST_CONSULT, // Consultation de la liste des rôle
												// des utilisateurs
	CC_OPERATION_USER_ROLE_MGT_ADD, // Ajout d'un rôle à un utilisateur
	CC_OPERATION_USER_ROLE_MGT_UPDATE, // Mise à jour du rôle d'un utilisateur
	CC_OPERATION_USER_ROLE_MGT_DELETE, // Suppression de l'affectation de rôle à un
										// utilisateur
	CC_OPERATION_AUTHENTICATION_TEST, // Tester la possibilité de se connecter
	/**
	 * PROFILE constants concern permission profiles, not user accounts or role assignments.
	 */
	CC_OPERATION_PROFILE_CONSULT, // Voir un profil de permission
	CC_OPERATION_PROFILE_LIST_CONSULT, // Lister les profils de permissions
	CC_OPERATION_PROFILE_ADD, // Ajout d'un profil de permissions
	CC_OPERATION_PROFILE_UPDATE, // Mettre à jour un profil de permissions
	CC_OPERATION_APPLET_BINARY_LIST_CONSULT, // Liste de version des packages applis (CAP)
	CC_OPERATION_WFL_DIAGNOSTIC_CONSULT, // Consulter le diagnostic des compteurs
											// WFL
	CC_OPERATION_WFL_DIAGNOSTIC_DOWNLOAD, // Téléversement du diagnostic des
											// compteurs WFL
	CC_OPERATION_PROVISIONING_DOWNLOAD, // Téléchargement du fichier de provisionning
	CC_OPERATION_FILTERED_PROVISIONING_CONSULT, // Consultation du provisionning filtré
	CC_OPERATION_LIST_FUNCTIONAL_CONFIGURATION, // Consultation de la liste des configurations fonctionnelles
    CC_OPERATION_GET_FUNCTIONAL_CONFIGURATION, // Consultation de la configuration fonctionnelle demandée
    CC_OPERATION_UPDATE_FUNCTIONAL_CONFIGURATION, // Mise à jour de la configuration fonctionnelle demandée

	// Operations AE
	AE_OPERATION_AE_CONFIGURATION_CONSULT, // Consultation des paramètres de scoping
	/**
	 * From here on, constants belong to the AE group. Code that branches on the CC_ or AE_ prefix
	 * relies on every name in a block keeping its prefix.
	 */
	AE_OPERATION_AE_CONFIGURATION_UPDATE, // Modification des paramètres de scoping
	AE_OPERATION_STATS_MNO_CONSULT, // Consultation de la volumétrie et des cas par
										// mobile operator
	AE_OPERATION_STATS_TRANSACTIONS_CONSULT, // Consultation des volumétries des
												// transactions par appli
	AE_OPERATION_STATS_TRANSACTIONS_DOWNLOAD, // Téléchargement des volumétries des
												// transactions par appli
	AE_OPERATION_STATS_SP_CONSULT, // Consultation de la volumétrie et des cas par
									// SP selon l'opérateur
	AE_OPERATION_STATS_CSV_SP_DOWNLOAD, // Téléchargement des statistiques par
										// fournisseur de service
	AE_OPERATION_SP_LIST_CONSULT, // Consultation de la liste de fournisseurs de
									// service
	AE_OPERATION_SP_ADD, // Ajout du MSISDN à un SP autorisé
	AE_OPERATION_SP_UPDATE, // Modification du MSISDN à un SP autorisé
	AE_OPERATION_SP_DELETE, // Suppression du MSISDN à un SP autorisé
	AE_OPERATION_SP_RIGHT_LIST_CONSULT, // Consultation de la liste des droits de
										// scoping autorisés
	AE_OPERATION_SP_RIGHT_UPDATE // Ajout des droits à un SP autorisé

}
